/*
 * Abstract base for task containers offering add, remove, size and indexed lookup, and it is
 * iterable and cloneable.
 */
package com.company;

public abstract class TaskList implements Iterable<Task>, Cloneable {
    protected static int numberOfLists;

    public abstract void add(Task task);

    public abstract boolean remove(Task task);

    public abstract int size();

    public abstract Task getTask(int index);
}
