/*
 * Plain data holder for one station. RouterManager fills mac, ip, hostName, online, speed and
 * connectionType from the router; comment and onTop from the app's database; and the vendor fields
 * and icons from the MAC vendor lookup.
 */
package com.telritra.wifioverlook.credential;

import java.io.Serializable;

/**
 * One station (phone, PC, box...) the logged-in router reports, with what the app keeps about it
 * (remark, pinned). Passed between screens as an extra, so it stays Serializable.
 */
public class StationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored upper-case by the station refresh; lookups in RouterManager compare ignoring case.
     */
    public String mac;
    public String ip;
    public String hostName;
    public String comment;
    public boolean online;
    /**
     * Traffic in bytes per second.
     */
    public long speed;
    /**
     * 1 wireless, 2 wired, anything else unknown.
     */
    public int connectionType;
    /**
     * 0/1 phone, 2/4 PC, 3 box, 5 router (MacDbUtil's dev_type).
     */
    public int deviceType;
    public boolean onTop;
    public String companyName;
    public String shortName;
    public String description;
    /**
     * Drawable ids of the vendor logo and its gray variant.
     */
    public int onlineIcon;
    public int offlineIcon;
}
