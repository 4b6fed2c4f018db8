/*
 * Parcelable message carried between components: a route type, optional source and destination, an
 * action name, a sync flag, an optional route list and a Bundle payload. Each constructor fills a
 * different subset of fields and leaves the rest null. isSync is never set by a constructor, so it
 * starts false. writeToParcel and readFromParcel must handle fields in the same order, because a
 * Parcel is read back positionally. CREATOR rebuilds instances through the private Parcel
 * constructor.
 */
package app.tech.efy.componentbus.messageReceiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ComponentIntent implements Parcelable {

    private String routeType;

    private String src;

    private String des;

    private String type;

    private List<String> routeList;

    private boolean isSync;

    private Bundle data;

    /**
     * The second argument is stored as the action name in type, not as a payload, so getData
     * returns null for messages built here.
     */
    public ComponentIntent(String type,String data)
    {
        this.routeType = type;
        this.routeList = null;
        this.src = null;
        this.des = null;
        this.type = data;
        this.data = null;
    }

    public ComponentIntent(String type, String actionName, Bundle data)
    {
        this.routeType = type;
        this.routeList = null;
        this.src = null;
        this.des = null;
        this.type = actionName;
        this.data = data;
    }

    public ComponentIntent(String type, String src, String des, String actionName, Bundle data)
    {
        this.routeType = type;

        this.routeList = null;

        this.src = src;
        this.des = des;

        this.type = actionName;

        this.data = data;
    }

    public String getRouteType() {
        return routeType;
    }

    public String getSrc() {
        return src;
    }

    public String getDes() {
        return des;
    }

    public String getType() {
        return type;
    }

    public List<String> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<String> routeList) {
        this.routeList = routeList;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public Bundle getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeType);
        // Writes the list even when it is null; createStringArrayList then reads it back as null
        // rather than as an empty list.
        dest.writeStringList(routeList);
        dest.writeString(src);
        dest.writeString(des);
        dest.writeString(type);
        // Stored as 1 or 0 and restored by treating any nonzero int as true.
        dest.writeInt(isSync ? 1 : 0);
        dest.writeBundle(data);
    }

    public void readFromParcel(Parcel source)
    {
        routeType = source.readString();
        routeList = source.createStringArrayList();
        src = source.readString();
        des = source.readString();
        type = source.readString();
        isSync = source.readInt() != 0;
        data = source.readBundle();
    }

    public static final Creator<ComponentIntent> CREATOR
            = new Creator<ComponentIntent>() {
        @Override
        public ComponentIntent createFromParcel(Parcel in) {
            return new ComponentIntent(in);
        }

        @Override
        public ComponentIntent[] newArray(int size) {
            return new ComponentIntent[size];
        }
    };

    /**
     * Used only by CREATOR; it delegates to readFromParcel so both paths share a single field
     * order.
     */
    private ComponentIntent(Parcel in)
    {
        readFromParcel(in);
    }
}
