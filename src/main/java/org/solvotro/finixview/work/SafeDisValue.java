/*
 * Carries a safety-distance setting across Android Parcel boundaries: either one shared distance
 * for every line, or a map of distances by index, chosen by the isSingle flag. writeToParcel and
 * the Parcel constructor must agree on field order: the flag byte, the shared double, the map
 * size, then the key/value pairs. CREATOR routes unparceling through that constructor.
 * getDistanceList expands whichever form is active into one entry per line index.
 */
package org.solvotro.finixview.work;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeDisValue implements Parcelable {
    private boolean isSingle;
    private double BothDis;
    /**
     * Keys are line indices starting at 0, and getDistanceList reads them only when isSingle is
     * true.
     */
    private Map<Integer, Double> mDistanceMap = new HashMap<>();

    public SafeDisValue(){

    }

    public SafeDisValue(boolean isSingle,double bothDis,Map<Integer, Double> distanceMap) {
        this.BothDis = bothDis;
        this.isSingle = isSingle;
        this.mDistanceMap = distanceMap;

    }

    public double getBothDis() {
        return BothDis;
    }

    public void setBothDis(double bothDis) {
        BothDis = bothDis;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public Map<Integer, Double> getDistanceMap() {
        return mDistanceMap;
    }

    public void setDistanceMap(Map<Integer, Double> distanceMap) {
        mDistanceMap = distanceMap;
    }

    /**
     * Returns lineIndex entries for indices 0 to lineIndex-1; for example, lineIndex 3 with
     * isSingle false and BothDis 0.5 gives [0.5, 0.5, 0.5]. With isSingle true each entry is the
     * map value for that index, so an index absent from the map yields a null element. A lineIndex
     * of 0 or less yields an empty list.
     */
    public List<Double> getDistanceList(int lineIndex) {
        List<Double> distanceList = new ArrayList<>();
        if (isSingle()) {
            for (int i = 0; i < lineIndex; i++) {
                distanceList.add(mDistanceMap.get(i));
            }
        } else {
            for (int i = 0; i < lineIndex; i++) {
                distanceList.add(BothDis);
            }
        }
        return distanceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        // The boolean is written as one byte because the reading side decodes any nonzero byte as
        // true.
        dest.writeByte(this.isSingle ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.BothDis);
        // The size goes first so the reading constructor knows how many key/value pairs follow.
        dest.writeInt(this.mDistanceMap.size());
        for (Map.Entry<Integer, Double> entry : this.mDistanceMap.entrySet()) {
            // writeValue tags each boxed value with its type, which is what lets readValue restore
            // the Integer and Double objects.
            dest.writeValue(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side misaligns
     * every later read.
     */
    protected SafeDisValue( Parcel in) {
        this.isSingle = in.readByte() != 0;
        this.BothDis = in.readDouble();
        int mDistanceMapSize = in.readInt();
        this.mDistanceMap = new HashMap<Integer, Double>(mDistanceMapSize);
        for (int i = 0; i < mDistanceMapSize; i++) {
            Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
            Double value = (Double) in.readValue(Double.class.getClassLoader());
            this.mDistanceMap.put(key, value);
        }
    }

    public static final Parcelable.Creator<SafeDisValue> CREATOR = new Parcelable.Creator<SafeDisValue>() {
        @Override
        public SafeDisValue createFromParcel( Parcel source) {
            return new SafeDisValue(source);
        }

        @Override
        public SafeDisValue[] newArray(int size) {
            return new SafeDisValue[size];
        }
    };
}
