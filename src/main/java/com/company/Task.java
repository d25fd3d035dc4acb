/*
 * A task has a title, an optional description and an active flag, and either happens once or
 * repeats from a start to an end at a fixed interval. The interval is held as a Date whose
 * millisecond value is the step length, and zero marks a one-off task. isRepeated reads that
 * value, and the time getters, toString and nextTimeAfter branch on it. Equality and hashing use
 * title, start, end and interval, ignoring description and the active flag.
 */
package com.company;

import java.io.Serializable;
import java.util.Date;

public class Task implements Cloneable, Serializable {

    private String title;
    private String description;
    private boolean active;
    private Date time;
    private Date start;
    private Date end;
    /**
     * Not a point in time: its getTime() is the repeat step in milliseconds, zero for one-off
     * tasks.
     */
    private Date interval;


    /**
     * Starts inactive; nextTimeAfter returns null until setActive(true) is called.
     */
    public Task(String title, Date time) {
        this.setTime(time);
        this.setTitle(title);
        this.setActive(false);
    }
    public Task(String title, Date start, Date end, Date interval) {
        this.setTitle(title);
        this.setTime(start, end, interval);
        this.setActive(false);
    }

    // interval is given in seconds
    public Task(String title, Date start, Date end, int interval) {
            this.setTitle(title);
            // Multiplying by 1000L makes the arithmetic long, so 86400 seconds becomes 86,400,000
            // milliseconds without int overflow.
            this.setTime(start, end, new Date(interval*1000L));
            this.setActive(false);
    }

    public Task(Task task) {
        this.description = task.description;
        if (task.isRepeated()) {
            this.setTitle(task.getTitle());
            // Each Date is cloned so the copy shares no mutable Date with the source; the
            // description is copied as is and may be null.
            this.setTime((Date) task.getStartTime().clone(), (Date) task.getEndTime().clone(), (Date) task.getRepeatInterval().clone());
            this.setActive(task.isActive());
        } else {
            this.setTitle(task.getTitle());
            this.setTime((Date) task.getTime().clone());
            this.setActive(task.isActive());
        }
    }

    public String getTitle() {
        return this.title;
    }


    public void setTitle(String title) throws IllegalArgumentException {
        if (title != null && !title.equals("")) {
            this.title = title;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setDescription(String description) throws IllegalArgumentException {
        if(description != null && !description.equals("")) {
            this.description = description;
        } else {
            throw  new IllegalArgumentException();
        }
    }

    public boolean isActive() {
        if (active) {
            return true;
        } else {
            return false;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTime(Date time) throws NullPointerException{
        if(time == null) {
            throw new NullPointerException();
        } else {
            // start and end are set to the same instant and the interval to zero, turning a
            // repeating task into a one-off; the Date is kept by reference, not copied.
            this.time = time;
            this.start = time;
            this.end = time;
            this.interval = new Date(0);
        }
    }

    public void setTime(Date start, Date end, Date interval) throws NullPointerException{
        // Besides nulls, a start later than end is also rejected with NullPointerException; start
        // equal to end is allowed.
        if(start == null || end == null || interval == null || start.after(end)) {
            throw new NullPointerException();
        } else {
            this.start = start;
            this.end = end;
            // Only the interval is copied; start and end stay shared with the caller, and time is
            // left untouched.
            this.interval = (Date) interval.clone();
        }
    }
    public Date getTime() {
        if(this.isRepeated()) {
            return start;
        } else {
            return time;
        }
    }

    public Date getStartTime() {
        if(this.isRepeated()) {
            return start;
        } else {
            return time;
        }
    }

    public Date getEndTime() {
        if(this.isRepeated()) {
            return end;
        } else {
            return time;
        }

    }

    public Date getRepeatInterval() {
        return interval;
    }

    public boolean isRepeated() {
        // Compares millisecond values, so any zero interval, however it was built, means a one-off
        // task.
        if(interval.equals(new Date(0))) {
            return false;
        }  else {
            return true;
        }    }

    @Override
    public String toString() {
        if(this.isActive()) {
            if(isRepeated()) {
                // The interval is shown in whole seconds, so 86,400,000 ms prints as 86400.
                return "Task " + "\"" + title + "\"" + " from " + start + " to " + end + " every " + interval.getTime() / 1000L + " seconds";
            } else {
                return "Task " + "\"" + title + "\"" + " at " + time;
            }
        } else {
            return "Task " + "\"" + title + "\"" + " is inactive";
        }
    }

    public Date nextTimeAfter(Date current) throws NullPointerException {
        Date nextTimeValue = null;
        if(current == null) throw new NullPointerException();
        else {
            if (this.isActive()) {
                if (this.isRepeated()) {
                    // A current equal to start is not before it, so it falls into the loop, where
                    // start itself is skipped as not strictly later.
                    if (current.before(start)) {
                        return start;
                    } else {
                        // Steps from start by the interval up to end inclusive and returns the
                        // first step strictly after current. With start 0 s, step 10 s, end 30 s
                        // and current 15 s, it visits 0 and 10 and then returns 20 s; with current
                        // 30 s it finds none and returns null.
                        for (long startDate = start.getTime(); startDate <= end.getTime(); startDate = startDate + interval.getTime()) {
                            if (startDate > current.getTime()) {
                                nextTimeValue = new Date(startDate);
                                break;
                            }
                        }
                    }
                } else {
                    // A one-off task yields its time only while that time is strictly later than
                    // current; otherwise the result is null.
                    if (time.after(current)) {
                        return time;
                    }
                }
            }
        }
        return nextTimeValue;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        Task obj;
        try {
            // A non-Task argument makes the cast fail, and that is reported as not equal.
            obj = (Task)object;
        } catch(ClassCastException e) {
            return false;
        }

        if(this != obj) {
            // For one-off tasks the start and end getters both return time, so two one-off tasks
            // match on title and time.
            if ((!this.getTitle().equals(obj.getTitle())) || (!this.getStartTime().equals(obj.getStartTime())) || (!this.getEndTime().equals(obj.getEndTime())) || (!this.getRepeatInterval().equals(obj.getRepeatInterval()))) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each millisecond value is truncated to its low 32 bits before summing. The fields match
        // those compared in equals, because setTime(Date) copies time into start and end.
        return (int) start.getTime() + (int) end.getTime() + (int) interval.getTime() + title.hashCode();
    }
    @Override
    public Task clone() throws CloneNotSupportedException {
        // Delegates to the copy constructor instead of Object.clone, so the clone gets fresh Date
        // objects.
        return new Task(this);
    }
}
