/*
 * Exercises both task-list implementations using shared fixture tasks a, b and c, which differ in
 * title and date. Ordering, bounds errors and removal are checked for each class on its own.
 * Equality, hashing and cloning are checked the same way for an array-backed pair and a linked
 * pair. The array-backed list is also driven through its change listeners and its varargs bulk
 * methods.
 */
package com.company;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javafx.collections.ListChangeListener;
import org.junit.jupiter.api.Test;

class TaskListTest {
    private final Task a = new Task("A", new Date(1000));
    private final Task b = new Task("B", new Date(2000));
    private final Task c = new Task("C", new Date(3000));

    @Test
    void arrayTaskListKeepsOrder() {
        ArrayTaskList list = new ArrayTaskList();
        list.add(a);
        list.add(c);
        // Inserting at index 1 shifts c to index 2, giving a, b, c; setTask then replaces c with
        // a, so a appears twice.
        list.add(1, b);
        assertEquals(b, list.getTask(1));
        list.setTask(2, a);
        assertEquals(a, list.getTask(2));
        // remove(Task) drops only the first a, leaving b, a; remove(int) then returns b and leaves
        // just a.
        assertTrue(list.remove(a));
        assertEquals(b, list.remove(0));
        assertEquals(1, list.size());
        assertEquals(a, list.getTask(0));
        // Indices outside 0 to size-1 raise IllegalArgumentException rather than an index
        // exception.
        assertThrows(IllegalArgumentException.class, () -> list.getTask(1));
        assertThrows(IllegalArgumentException.class, () -> list.setTask(-1, c));
        assertThrows(NullPointerException.class, () -> list.add(null));
    }

    @Test
    void linkedTaskListIteratesNewestFirst() {
        LinkedTaskList list = new LinkedTaskList();
        list.add(a);
        list.add(b);
        assertEquals(2, list.size());
        // Index 0 still yields the first task added, while the iterator starts at the most
        // recently added one.
        assertEquals(a, list.getTask(0));
        assertEquals(b, list.iterator().next());
        assertTrue(list.remove(a));
        // Removing the same task a second time reports false once it is gone.
        assertFalse(list.remove(a));
    }

    @Test
    void compareAndCloneLists() throws CloneNotSupportedException {
        for (TaskList[] pair : new TaskList[][] {
                {new ArrayTaskList(), new ArrayTaskList()}, {new LinkedTaskList(), new LinkedTaskList()}}) {
            for (TaskList list : pair) {
                list.add(a);
                // A copy of b is added instead of b itself, so equality and hashCode must compare
                // task contents, not identities.
                list.add(new Task(b));
            }
            assertEquals(pair[0], pair[1]);
            assertEquals(pair[0].hashCode(), pair[1].hashCode());
            TaskList clone = pair[0] instanceof ArrayTaskList
                    ? ((ArrayTaskList) pair[0]).clone() : ((LinkedTaskList) pair[0]).clone();
            assertEquals(pair[0], clone);
            // The original keeps two tasks after the clone grows, so the clone does not share the
            // original's element storage.
            clone.add(c);
            assertEquals(2, pair[0].size());
            assertNotEquals(pair[0], clone);
        }
    }

    @Test
    void arrayTaskListTellsItsListeners() {
        ArrayTaskList list = new ArrayTaskList();
        List<String> heard = new ArrayList<>();
        ListChangeListener<Task> listener = change -> {
            while (change.next()) {
                // Each sub-change is recorded as its start index, the tasks it added and the tasks
                // it removed.
                heard.add(change.getFrom() + " +" + change.getAddedSubList() + " -" + change.getRemoved());
            }
        };
        list.addListener(listener);
        // The expected output shows this reported as one single-task addition per task, at indices
        // 0, 1 and 2.
        list.addAll(a, b, c);
        // The end index is exclusive, so this removes indices 0 and 1 and is reported as one
        // removal of a and b.
        list.remove(0, 2);
        list.removeListener(listener);
        // This happens after removeListener, so it must not appear among the recorded changes.
        list.add(a);
        assertEquals(List.of("0 +[" + a + "] -[]", "1 +[" + b + "] -[]", "2 +[" + c + "] -[]",
                "0 +[] -[" + a + ", " + b + "]"), heard);
    }

    @Test
    void arrayTaskListBulkMethods() {
        ArrayTaskList list = new ArrayTaskList();
        list.addAll(a, b, c, a);
        // Removing indices 1 up to 3 from a, b, c, a drops b and c and leaves a, a.
        list.remove(1, 3);
        assertEquals(List.of(a, a), list.getArray());
        // setAll replaces the whole content; removeAll and retainAll return true only when the
        // list actually changed.
        assertTrue(list.setAll(b, a, c));
        assertTrue(list.removeAll(a));
        assertFalse(list.removeAll(a));
        assertEquals(List.of(b, c), list.getArray());
        assertTrue(list.retainAll(c));
        assertFalse(list.retainAll(c));
        assertEquals(List.of(c), list.getArray());
    }
}
