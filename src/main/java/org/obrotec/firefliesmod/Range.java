package org.obrotec.firefliesmod;

// Moves an integer back and forth between start and end by step on each update.
public class Range {

    private float start = 0;
    private float end = 0;
    private int current = 0;
    private float step = 1;
    private boolean reversed = false;
    public Range(float start, float end,float step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    /**
     * current is an int, so += and -= cut the float step back to an int. With start 0, end 10
     * and step 3, it runs 0, 3, 6, 9, 12, overshooting end before reversing.
     */
    public void update(){
        if (!reversed) {
            if (current < end) {
                current += step;
            } else {
                reversed = true;
            }
        }else{
            if (current > start) {
                current -= step;
            } else {
                reversed = false;
            }
        }
    }

    public void setCurrent(int value){
        current = value;
    }

    public int getCurrent(){
        return current;
    }

    public void reverse(){
        reversed = true;
    }
}
