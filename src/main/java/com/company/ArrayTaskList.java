/*
 * Task list backed by an ArrayList that is wrapped in a JavaFX ObservableList over the same
 * storage. Mutating methods go through the observable wrapper, so registered ListChangeListeners
 * are notified. Reads, iterators and sub-lists work on the ArrayList directly. Both fields must
 * therefore refer to the same backing list, which is why clone rebuilds the wrapper. Equality
 * compares tasks in index order, and the single-task add and remove methods reject null.
 */
package com.company;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;

public final class ArrayTaskList extends TaskList implements Cloneable {
    /**
     * Initial capacity only; the list grows past ten.
     */
    private final static int SIZE = 10;
    private ArrayList<Task> array;
    /**
     * Wraps array without copying, so a change made through either is seen in both, but only
     * changes made through this wrapper reach listeners.
     */
    private ObservableList<Task> observableList;

    /**
     * Returns the live backing list; changes made through it do not notify listeners.
     */
    public ArrayList<Task> getArray() {
        return array;
    }

    public ArrayTaskList() {
        array = new ArrayList<>(SIZE);
        observableList = FXCollections.observableList(array);
        // Counts each constructed list in the counter inherited from TaskList; clone does not
        // increment it.
        numberOfLists++;
    }

    @Override
    public void add(Task task)  throws NullPointerException{
        if(task == null) throw new NullPointerException();
        observableList.add(task);
    }

    public void add(int index, Task task) throws NullPointerException {
        if(task == null) throw new NullPointerException();
        observableList.add(index, task);
    }

    /**
     * A null array is rejected, but each element is passed to the wrapper as given.
     */
    public void addAll(Task... elements) throws NullPointerException{
        if (elements == null) {
            throw new NullPointerException();
        }
        for (Task element : elements) {
            observableList.add(element);
        }
    }

    public boolean addAll(int index, Collection<? extends Task> c) {
        return observableList.addAll(index, c);
    }

    public boolean addAll(Collection<? extends Task> c) {
        return observableList.addAll(c);
    }

    public boolean containsAll(Collection<?> c) {
        return array.containsAll(c);
    }

    public Task set(int index, Task element) {
        return observableList.set(index, element);
    }

    public Task get(int index) {
        return array.get(index);
    }

    public void clear() {
        observableList.clear();
    }

    public void addListener(ListChangeListener<? super Task> listener) {
        observableList.addListener(listener);
    }

    public void removeListener(ListChangeListener<? super Task> listener) {
        observableList.removeListener(listener);
    }

    public List<Task> subList(int fromIndex, int toIndex) {
        return array.subList(fromIndex, toIndex);
    }

    public int size() {
        return array.size();
    }

    public boolean remove(Task task) throws NullPointerException{
        if(task == null) throw new NullPointerException();
        return observableList.remove(task);
    }

    public boolean remove(Object task) throws NullPointerException{
        if(task == null) throw new NullPointerException();
        return observableList.remove(task);
    }

    /**
     * Removes the range from inclusive to to exclusive, reported to listeners as one change.
     */
    public void remove(int from, int to) {
        observableList.remove(from, to);
    }

    public Task remove(int index) {
        return observableList.remove(index);
    }

    public boolean removeAll(Task... elements) {
        return observableList.removeAll(elements);
    }

    public boolean removeAll(Collection<?> c) {
        return observableList.removeAll(c);
    }

    public boolean retainAll(Task... elements) {
        return observableList.retainAll(elements);
    }

    public boolean retainAll(Collection<?> c) {
        return observableList.retainAll(c);
    }

    public boolean setAll(Collection<? extends Task> col) {
        return observableList.setAll(col);
    }

    public boolean setAll(Task... elements) {
        return observableList.setAll(elements);
    }

    @Override
    public Task getTask(int index) {
        // Unlike get, an out-of-range index raises IllegalArgumentException instead of
        // IndexOutOfBoundsException.
        if(index < 0 || index >= array.size()) throw new IllegalArgumentException();
        else return array.get(index);
    }

    public void setTask(int index, Task task) {
        // Same bounds as getTask; a valid index is replaced through the wrapper so listeners see
        // the change.
        if(!(index < 0 || index >= size())) {
            observableList.set(index, task);
        } else throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object object) {
        // Only another ArrayTaskList can be equal; a LinkedTaskList holding the same tasks is not.
        if (object != null && object instanceof ArrayTaskList) {
            if (this.size() != ((ArrayTaskList) object).size()) return false;
            Iterator<Task> i = this.iterator();
            // Walks both lists in step; the size check above guarantees i.next() never runs out.
            for(Task t : (ArrayTaskList)object) {
                if (!t.equals(i.next())) return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A plain sum of task hashes, so lists that are equal under equals give equal results; the
        // int sum may wrap, which does not matter for hashing.
        int result = 0;
        for(Task t : this) {
            result += t.hashCode();
        }
        return result;
    }

    @Override
    public ArrayTaskList clone() throws CloneNotSupportedException {
        // super.clone copies the field references, so both fields are replaced before returning to
        // keep the copy from sharing storage with the original.
        ArrayTaskList tempList = (ArrayTaskList) super.clone();
        // ArrayList.clone is shallow: the copy holds the same Task objects.
        tempList.array = (ArrayList<Task>) array.clone();
        // A fresh wrapper over the copied list, starting with no listeners.
        tempList.observableList = FXCollections.observableList(tempList.array);
        return tempList;
    }


    /**
     * Iterators come from the ArrayList, so removals made through them do not notify listeners.
     */
    public Iterator<Task> iterator() {
        return array.iterator();
    }

    public ListIterator<Task> listIterator(final int index) {
        return array.listIterator(index);
    }

    public ListIterator<Task> listIterator() {
        return array.listIterator();
    }

    public int lastIndexOf(Object o) {
        return array.lastIndexOf(o);
    }

    public int indexOf(Object o) {
        return array.indexOf(o);
    }

    public Task[] toArray(Task[] tasks) {
        return array.toArray(tasks);
    }
}
