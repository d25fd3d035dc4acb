package com.company;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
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
        list.add(1, b);
        assertEquals(b, list.getTask(1));
        list.setTask(2, a);
        assertEquals(a, list.getTask(2));
        assertTrue(list.remove(a));
        assertEquals(b, list.remove(0));
        assertEquals(1, list.size());
        assertEquals(a, list.getTask(0));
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
        assertEquals(a, list.getTask(0));
        assertEquals(b, list.iterator().next());
        assertTrue(list.remove(a));
        assertFalse(list.remove(a));
    }

    @Test
    void compareAndCloneLists() throws CloneNotSupportedException {
        for (TaskList[] pair : new TaskList[][] {
                {new ArrayTaskList(), new ArrayTaskList()}, {new LinkedTaskList(), new LinkedTaskList()}}) {
            for (TaskList list : pair) {
                list.add(a);
                list.add(new Task(b));
            }
            assertEquals(pair[0], pair[1]);
            assertEquals(pair[0].hashCode(), pair[1].hashCode());
            TaskList clone = pair[0] instanceof ArrayTaskList
                    ? ((ArrayTaskList) pair[0]).clone() : ((LinkedTaskList) pair[0]).clone();
            assertEquals(pair[0], clone);
            clone.add(c);
            assertEquals(2, pair[0].size());
            assertNotEquals(pair[0], clone);
        }
    }
}
