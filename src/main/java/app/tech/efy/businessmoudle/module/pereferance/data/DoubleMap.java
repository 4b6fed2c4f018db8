/*
 * Keeps a two-way lookup between int keys and string values, plus lists of keys and values in the
 * order they were added. add writes all four structures together and clear empties all four, so
 * maps and lists agree only while these two methods are the only writers.
 */
package app.tech.efy.businessmoudle.module.pereferance.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoubleMap implements Serializable {

    Map<String, Integer> valueToKeyMap;
    Map<Integer, String> keyToValueMap;

    List<String> valueSet;
    List<Integer> keySet;

    public DoubleMap() {
        valueToKeyMap = new HashMap<>();
        keyToValueMap = new HashMap<>();
        valueSet = new ArrayList<>();
        keySet = new ArrayList<>();
    }

    /**
     * A repeated key or value overwrites its map entry but still appends to both lists. Example:
     * add(1,"a") then add(1,"b") makes find(1) return "b", find("a") still return 1, and valueSet
     * hold [a, b].
     */
    public void add(int key, String value) {
        valueToKeyMap.put(value, key);
        keyToValueMap.put(key, value);

        valueSet.add(value);
        keySet.add(key);
    }

    public void clear() {
        valueToKeyMap.clear();
        keyToValueMap.clear();
        valueSet.clear();
        keySet.clear();
    }

    /**
     * Returns null for a key that was never added.
     */
    public String find(int key) {
        return keyToValueMap.get(key);
    }

    /**
     * The stored Integer is unboxed, so a value never added throws NullPointerException.
     */
    public int find(String value) {
        return valueToKeyMap.get(value);
    }

    /**
     * Returns the list itself in insertion order; edits made through it do not reach the maps.
     */
    public List<Integer> getKeySet() {
        return keySet;
    }

    public List<String> getValueSet() {
        return valueSet;
    }

}
