// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private List<List<String>> requirements = List.of();
    private final Set<String> done = new LinkedHashSet<>();
    public void update(Advancement advancement) { requirements = advancement.requirements(); }
    public boolean isDone() { return !requirements.isEmpty() && requirements.stream().allMatch(g -> g.stream().anyMatch(done::contains)); }
    public boolean grantProgress(String criterion) { return requirements.stream().anyMatch(g -> g.contains(criterion)) && done.add(criterion); }
    public Iterable<String> getRemainingCriteria() { return requirements.stream().flatMap(List::stream).filter(c -> !done.contains(c)).distinct().toList(); }
}
