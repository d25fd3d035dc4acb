/*
 * Task list backed by a LinkedList with no change notification. Tasks are appended at the tail and
 * fetched by index from the head. Iteration, and with it equals, hashCode and for-each loops, runs
 * from the last added task back to the first.
 */
package com.company;

import java.util.Iterator;
import java.util.LinkedList;

public final class LinkedTaskList extends TaskList{
    private LinkedList<Task> list;

    public LinkedTaskList() {
        list = new LinkedList<>();
        numberOfLists++;
    }

    @Override
    public Iterator<Task> iterator() {
        // descendingIterator goes from tail to head: after adding a and then b, a loop sees b
        // first, while getTask(0) returns a.
        return list.descendingIterator();
    }

    @Override
    public void add(Task task) throws NullPointerException {
        if(task == null) throw new NullPointerException();
        list.add(task);
    }

    @Override
    public int size() {
        return  list.size();
    }

    @Override
    public boolean remove(Task task) throws NullPointerException{
        if(task == null) throw new NullPointerException();
        return list.remove(task);
    }

    @Override
    public Task getTask(int index) {
        if(index < 0 || index >= list.size()) throw new IllegalArgumentException();
        else return list.get(index);
    }

    @Override
    public boolean equals(Object object)  {
        if (object != null && object instanceof LinkedTaskList) {
            if (this.size() != ((LinkedTaskList) object).size()) return false;
            Iterator<Task> i = this.iterator();
            for(Task t : (LinkedTaskList)object) {
                if (!t.equals(i.next())) return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        for(Task t : this) {
            result += t.hashCode();
        }
        return result;
    }

    @Override
    public LinkedTaskList clone() throws CloneNotSupportedException {
        LinkedTaskList tempList = (LinkedTaskList) super.clone();
        // Shallow copy: the clone gets its own list holding the same Task objects.
        tempList.list = (LinkedList<Task>) list.clone();
        return tempList;
    }
}
