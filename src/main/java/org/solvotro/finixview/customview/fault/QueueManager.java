/*
 * A priority queue of keyed text entries, with 50 buckets indexed by priority 0 to 49, each
 * holding parallel key and node lists kept in step. insertToast appends to a bucket, first
 * removing any entry with the same key, so a reinserted key moves to the end. getToasts walks
 * buckets from 49 down and each bucket from its end, so higher priority comes first and, within
 * one priority, later insertion comes first. Public methods lock on one object, so the timer
 * thread and callers can share an instance.
 */
package org.solvotro.finixview.customview.fault;

import java.util.ArrayList;
import java.util.List;

public class QueueManager {
    /**
     * Raw generic arrays; initData fills every slot with a list.
     */
    private List<String>[] keyList = new List[50];
    private List<QueueNode>[] toastList = new List[50];
    private Object lockHelper = new Object();

    public QueueManager() {
        initData();
    }

    public void insertToast(String key, QueueNode toast, int priority) {
        // A priority outside 0..49 is ignored with no error.
        if (priority < 0 || priority >= 50) {
            return;
        }
        synchronized (lockHelper) {
            int num = ContainKey(key, priority);
            // Keys are unique only within a bucket, so the same key at two priorities gives two
            // entries.
            if (num == -1) {
                keyList[priority].add(key);
                toastList[priority].add(toast);
            } else {
                keyList[priority].remove(num);
                toastList[priority].remove(num);
                keyList[priority].add(key);
                toastList[priority].add(toast);
            }
        }
    }

    public void removeToast(String key, int priority) {
        if (priority < 0 || priority >= 50) {
            return;
        }
        synchronized (lockHelper) {
            int num = ContainKey(key, priority);
            if (num != -1) {
                keyList[priority].remove(num);
                toastList[priority].remove(num);
            }
        }
    }

    public void clearToast() {
        synchronized (lockHelper) {
            initData();
        }
    }

    /**
     * Stops once num entries are collected: with 7 queued and num 5, it returns 5. Because k is at
     * least 1 when compared, num 0 or below returns every entry.
     */
    public List<QueueNode> getToasts(int num) {
        List<QueueNode> res = new ArrayList<QueueNode>();
        int k = 0;
        synchronized (lockHelper) {
            for (int i = 49; i != -1; i--) {
                for (int j = toastList[i].size(); j != 0; j--) {
                    res.add(toastList[i].get(j - 1));
                    k++;
                    if (k == num) {
                        return res;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Callers already hold lockHelper. A null key matches only a null stored key.
     */
    private int ContainKey(String key, int priority) {
        int i = -1;
        for (i = 0; i != keyList[priority].size(); i++) {
            String existing = keyList[priority].get(i);
            if (key == null ? existing == null : key.equals(existing)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces every bucket with new empty lists instead of clearing the old ones.
     */
    private void initData() {
        for (int i = 0; i != 50; i++) {
            keyList[i] = new ArrayList<String>();
            toastList[i] = new ArrayList<QueueNode>();
        }
    }

    public static class QueueNode {
        String toast;
        int type;

        public QueueNode(String toast, int type) {
            this.toast = toast;
            this.type = type;
        }

        public String getToast() {
            return toast;
        }

        public void setToast(String toast) {
            this.toast = toast;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
