/*
 * Keeps a two-way lookup between int keys and String values, plus insertion-ordered lists of each.
 * add updates all four together and clear empties all four together.
 */
package app.tech.efy.httpmoduleutils.module.pereferance.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoubleMap implements Serializable{

    Map<String,Integer> map0=new HashMap<>();
    Map<Integer,String> map1=new HashMap<>();

    List<String> valueSet=new ArrayList<>();
    List<Integer> keySet=new ArrayList<>();

    /**
     * Re-adding a key or value overwrites the map entries but appends again to both lists, so the
     * lists can hold duplicates.
     */
    public void add(int key,String value){
        map0.put(value,key);
        map1.put(key,value);
        valueSet.add(value);
        keySet.add(key);
    }
    public void clear(){
        map0.clear();
        map1.clear();
        valueSet.clear();
        keySet.clear();
    }

    public String find(int pos){
        return map1.get(pos);
    }
    /**
     * An absent value makes map0 return null, and unboxing that null to int throws
     * NullPointerException.
     */
    public int find(String pos){
        return map0.get(pos);
    }
    public DoubleMap(){}

    public List<Integer> getKeySet() {
        return keySet;
    }
    public List<String> getValueSet() {
        return valueSet;
    }
}
