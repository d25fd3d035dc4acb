package com.company;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javafx.collections.ListChangeListener;

public final class ArrayTaskList extends TaskList implements Cloneable {
    private final static int SIZE = 10;
    private ArrayList<Task> array;

    public ArrayList<Task> getArray() {
        return array;
    }

    public ArrayTaskList() {
        array = new ArrayList<>(SIZE);
        numberOfLists++;
    }

    @Override
    public void add(Task task)  throws NullPointerException{
        if(task == null) throw new NullPointerException();
        array.add(task);
    }

    public void add(int index, Task task) throws NullPointerException {
        if(task == null) throw new NullPointerException();
        array.add(index, task);
    }

    public void addAll(Task... elements) throws NullPointerException{
        if (elements == null) {
            throw new NullPointerException();
        }
        for (Task element : elements) {
            array.add(element);
        }
    }

    public boolean addAll(int index, Collection<? extends Task> c) {
        return array.addAll(index, c);
    }

    public boolean addAll(Collection<? extends Task> c) {
        return array.addAll(c);
    }

    public boolean containsAll(Collection<?> c) {
        return array.containsAll(c);
    }

    public Task set(int index, Task element) {
        return array.set(index, element);
    }

    public Task get(int index) {
        return array.get(index);
    }

    public void clear() {
        array.clear();
    }

    public void addListener(ListChangeListener<? super Task> listener) {

    }

    public void removeListener(ListChangeListener<? super Task> listener) {

    }

    public List<Task> subList(int fromIndex, int toIndex) {
        return array.subList(fromIndex, toIndex);
    }

    public int size() {
        return array.size();
    }

    public boolean remove(Task task) throws NullPointerException{
        if(task == null) throw new NullPointerException();
        return array.remove(task);
    }

    public boolean remove(Object task) throws NullPointerException{
        if(task == null) throw new NullPointerException();
        return array.remove(task);
    }

    public void remove(int from, int to) {

    }

    public Task remove(int index) {
        Task task = array.remove(index);
        return task;
    }

    public boolean removeAll(Task... elements) {
        return true;
    }

    public boolean removeAll(Collection<?> c) {
        return array.removeAll(c);
    }

    public boolean retainAll(Task... elements) {
        return true;
    }

    public boolean retainAll(Collection<?> c) {
        return array.retainAll(c);
    }

    public boolean setAll(Collection<? extends Task> col) {
        return true;
    }

    public boolean setAll(Task... elements) {
        return true;
    }

    @Override
    public Task getTask(int index) {
        if(index < 0 || index >= array.size()) throw new IllegalArgumentException();
        else return array.get(index);
    }

    public void setTask(int index, Task task) {
        if(!(index < 0 || index >= size())) {
            array.set(index, task);
        } else throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object object) {
        if (object != null && object instanceof ArrayTaskList) {
            if (this.size() != ((ArrayTaskList) object).size()) return false;
            Iterator<Task> i = this.iterator();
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
        int result = 0;
        for(Task t : this) {
            result += t.hashCode();
        }
        return result;
    }

    @Override
    public ArrayTaskList clone() throws CloneNotSupportedException {
        ArrayTaskList tempList = (ArrayTaskList) super.clone();
        tempList.array = (ArrayList<Task>) array.clone();
        return tempList;
    }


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

    public Task[] toArray(Task[] task) {
        return array.toArray(task);
    }
}
