/*
 * Builds a one-off task an hour ahead and a daily task running one week, stores both in an
 * ArrayTaskList, and prints each with its next occurrence after now.
 */
package com.company;

import java.util.Date;

public class Main {

    public static void main(String[] args) {
        Date now = new Date();
        Task once = new Task("Call the bank", new Date(now.getTime() + 3600 * 1000L));
        Task daily = new Task("Water the plants", now, new Date(now.getTime() + 7 * 86400 * 1000L), 86400);
        once.setActive(true);
        daily.setActive(true);
        TaskList list = new ArrayTaskList();
        list.add(once);
        list.add(daily);
        for (Task task : list) {
            System.out.println(task + ", next at " + task.nextTimeAfter(now));
        }
    }
}
