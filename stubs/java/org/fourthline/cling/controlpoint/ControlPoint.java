// Stand-in for Cling controlpoint.ControlPoint: a search finds no device.
package org.fourthline.cling.controlpoint;

public class ControlPoint {

    /**
     * Would ask the network for devices; in the stand-in none ever answer.
     */
    public void search() {
    }
}
