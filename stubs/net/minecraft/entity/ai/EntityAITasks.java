// Stand-in for the game's EntityAITasks: holds only what the mod calls; runs the task list every tick.
package net.minecraft.entity.ai;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntityAITasks {

	private final List<Map.Entry<Integer, EntityAIBase>> tasks = new ArrayList<>();
	private final Set<EntityAIBase> running = new HashSet<>();

	public void func_75776_a(int priority, EntityAIBase task) { tasks.add(new AbstractMap.SimpleEntry<>(priority, task)); tasks.sort(Map.Entry.comparingByKey()); }

	/**
	 * Every task is checked on every tick, where the game checks tasks that are not running only
	 * every third tick.
	 */
	public void func_75774_a() {
		int mask = 0;
		for (Map.Entry<Integer, EntityAIBase> entry : tasks) {
			EntityAIBase task = entry.getValue();
			boolean wasRunning = running.contains(task);
			boolean run = (task.func_75247_h() & mask) == 0 && (wasRunning ? task.func_75253_b() : task.func_75250_a());
			if (wasRunning && !run) { task.func_75251_c(); running.remove(task); }
			if (!run) continue;
			if (!wasRunning) { task.func_75249_e(); running.add(task); }
			mask |= task.func_75247_h();
			task.func_75246_d();
		}
	}
}
