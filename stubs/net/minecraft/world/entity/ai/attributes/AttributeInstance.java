// Stand-in for the game's attribute instance: one entity's value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    public double value;

    public AttributeInstance(double value) { this.value = value; }

    public void m_22100_(double value) { this.value = value; }
}
