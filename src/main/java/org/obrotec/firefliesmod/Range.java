package org.obrotec.firefliesmod;

// Moves an integer back and forth between start and end, stepping by period on each update.
public class Range {

    private float start = 0;
    private float end = 0;
    private int current = 0;
    private float period = 1;
    private boolean reversed = false;
    public Range(float start, float end,float period) {
        this.start = start;
        this.end = end;
        this.period = period;
    }

    /**
     * current is an int, so += and -= cut the float period back to an int. With start 0, end 10
     * and period 3, it runs 0, 3, 6, 9, 12, overshooting end before reversing.
     */
    public void update(){
        if (!reversed) {
            if (current < end) {
                current += period;
            } else {
                reversed = true;
            }
        }else{
            if (current > start) {
                current -= period;
            } else {
                reversed = false;
            }
        }
    }

    public void setI(int i){
        current = i;
    }

    public int getI(){
        return current;
    }

    public void reverse(){
        reversed = true;
    }
}
