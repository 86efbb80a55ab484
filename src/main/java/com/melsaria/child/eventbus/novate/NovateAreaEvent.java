package com.melsaria.child.eventbus.novate;

/**
 * Posted by NovateResponse for the getArea reply; the "areaJson" value comes unparsed.
 */
public class NovateAreaEvent {

    private final Object area;

    public NovateAreaEvent(Object area) {
        this.area = area;
    }

    public Object getArea() {
        return area;
    }
}
