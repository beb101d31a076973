// Stand-in for the Bukkit API, not Bukkit itself: only what Easy_Challenges and the console server use.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.bukkit.plugin.Plugin;

/** Runs repeating tasks as the server ticks; the console server calls tick(). */
public class BukkitScheduler {

    private static class Task {
        final Runnable runnable;
        final long period;
        long due;
        boolean cancelled;

        Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    /** Runs the task first after the delay (the next tick at the soonest), then every period ticks; gives its id. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + Math.max(delay, 1), Math.max(period, 1)));
        return tasks.size();
    }

    public void cancelTask(int taskId) {
        if (taskId >= 1 && taskId <= tasks.size()) {
            tasks.get(taskId - 1).cancelled = true;
        }
    }

    /** The server's own thread is the only one here, so the call runs at once. */
    public <T> Future<T> callSyncMethod(Plugin plugin, Callable<T> task) {
        try {
            return CompletableFuture.completedFuture(task.call());
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /** One server tick: each task that is due and not cancelled runs. */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (!task.cancelled && task.due <= currentTick) {
                task.due = currentTick + task.period;
                task.runnable.run();
            }
        }
    }
}
