// Stand-in for Minecraft's EntityNavigation (class_1408): walks straight at the target over the ground.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    /**
     * Always succeeds; the real navigation returns false when no path to the entity is found.
     */
    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    public boolean method_6357() {
        return target == null;
    }

    public void tick() {
        if (target == null)
            return;
        double dx = target.x - mob.x, dz = target.z - mob.z, dist = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(speed * 0.5, dist);
        if (dist < 1.5) {
            target = null;
            return;
        }
        double nx = mob.x + dx / dist * step, nz = mob.z + dz / dist * step;
        mob.setPos(nx, mob.method_73183().method_8624(class_2902.class_2903.field_13203, (int)Math.floor(nx), (int)Math.floor(nz)), nz);
    }
}
