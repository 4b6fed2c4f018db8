/*
 * Holds one tree node: a name, a payload of type T, a parent link and an ordered child list.
 * addChildNode does not set the child's parent, so callers link both directions themselves.
 */
package app.tech.efy.componentbus.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the route tree: a named object with its parent and children.
 */
public class MutlTreeNode<T> {
    private String nodeName;
    private T obj;
    private MutlTreeNode<T> parentNode;
    /**
     * Starts empty and never null; getChildNodes returns this same list, so changes made through
     * it alter the node.
     */
    private List<MutlTreeNode<T>> childNodes = new ArrayList<>();

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public MutlTreeNode<T> getParentNode() {
        return parentNode;
    }

    public void setParentNode(MutlTreeNode<T> parentNode) {
        this.parentNode = parentNode;
    }

    public void addChildNode(MutlTreeNode<T> node) {
        childNodes.add(node);
    }

    public List<MutlTreeNode<T>> getChildNodes() {
        return childNodes;
    }
}
