// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.main.Console;

public abstract class class_1297 {
    private static int nextId = 1;
    private final class_1299<?> type;
    protected class_1937 world;
    /**
     * A plain static counter; the real Entity takes ids from a shared AtomicInteger.
     */
    private final int id = nextId++;
    public UUID uuid = UUID.randomUUID();
    public double x, y, z, vx, vy, vz;
    public int field_6012;
    private boolean removed;
    protected final class_5819 random;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.random = class_5819.method_43049(world.field_9229.method_43055());
    }

    public int method_5628() {
        return id;
    }

    public class_1937 method_73183() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_5739(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_36608() {
        return !removed;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_5819 method_59922() {
        return random;
    }

    public void method_56078(class_3414 sound) {
        Console.print("sound " + sound.comp_3319() + " pitch 1.0");
    }

    /**
     * Only counts age; the real tick also runs the base entity updates such as fire, water and
     * portal checks.
     */
    public void method_5773() {
        field_6012++;
    }

    public class_1269 interact(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    protected void method_5652(class_11372 view) {
    }

    protected void method_5749(class_11368 view) {
    }

    public Map<String, Object> save() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", class_7923.field_41177.getId(type).toString());
        map.put("UUID", uuid.toString());
        map.put("Pos", List.of(x, y, z));
        method_5652(new class_11372(map));
        return map;
    }

    public void load(Map<String, Object> map) {
        uuid = UUID.fromString((String)map.get("UUID"));
        List<?> pos = (List<?>)map.get("Pos");
        setPos(((Number)pos.get(0)).doubleValue(), ((Number)pos.get(1)).doubleValue(), ((Number)pos.get(2)).doubleValue());
        method_5749(new class_11368(map));
    }
}
