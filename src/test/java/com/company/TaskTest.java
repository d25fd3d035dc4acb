/*
 * Checks one-time and repeating tasks: their text forms, and how nextTimeAfter finds the next
 * strictly later time or returns null when the task is inactive or past its end. It also checks
 * setter validation, and that copies and clones are equal to the original yet independent of it.
 */
package com.company;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Date;
import org.junit.jupiter.api.Test;

class TaskTest {

    @Test
    void oneTimeTask() {
        Task task = new Task("T", new Date(1000));
        assertEquals("Task \"T\" is inactive", task.toString());
        // A new task starts inactive, so it has no next time even before its date.
        assertNull(task.nextTimeAfter(new Date(0)));
        task.setActive(true);
        assertEquals("Task \"T\" at " + new Date(1000), task.toString());
        assertEquals(new Date(1000), task.nextTimeAfter(new Date(999)));
        // The result must be strictly after the given moment, so an exactly equal time does not
        // count.
        assertNull(task.nextTimeAfter(new Date(1000)));
        assertThrows(NullPointerException.class, () -> task.nextTimeAfter(null));
    }

    @Test
    void repeatedTask() {
        // The interval is given in seconds, so the task repeats every 10000 milliseconds from
        // 10000 up to 30000.
        Task task = new Task("R", new Date(10000), new Date(30000), 10);
        task.setActive(true);
        assertEquals(new Date(10000), task.nextTimeAfter(new Date(0)));
        // From 15000, the next step after the start at 10000 is 20000.
        assertEquals(new Date(20000), task.nextTimeAfter(new Date(15000)));
        assertNull(task.nextTimeAfter(new Date(30000)));
        assertTrue(task.toString().endsWith("every 10 seconds"));
    }

    @Test
    void editCopyAndCompare() throws Exception {
        Task task = new Task("R", new Date(10000), new Date(30000), 10);
        task.setDescription("Notes");
        assertThrows(IllegalArgumentException.class, () -> task.setTitle(""));
        assertThrows(NullPointerException.class, () -> task.setTime(null));
        Task copy = new Task(task);
        Task clone = task.clone();
        assertEquals(task, copy);
        assertEquals(task, clone);
        assertEquals(task.hashCode(), clone.hashCode());
        // Reflection reads the private description field to confirm that the copy constructor and
        // clone both carry it over.
        Field description = Task.class.getDeclaredField("description");
        description.setAccessible(true);
        assertEquals("Notes", description.get(copy));
        assertEquals("Notes", description.get(clone));
        // Retitling the clone leaves the original untouched and makes the two unequal.
        clone.setTitle("Other");
        assertEquals("R", task.getTitle());
        assertNotEquals(task, clone);
    }
}
