/*
 * Plain holder shared by reference through AppData, so writes to these fields are seen by every
 * holder.
 */
package app.web.common.model;

/**
 * The user the device is logged in as. Both ids are null while no user is logged in.
 */
public class ClientInfo {
    public String userStringId;
    public String userDbId;
}
