// Stand-in for the game's model mesh.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
