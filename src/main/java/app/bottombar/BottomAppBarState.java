/*
 * Holds five public float fields, for translation X and Y, shadow radius, rotation and elevation,
 * and is marked Cloneable.
 */
package app.bottombar;

public class BottomAppBarState implements Cloneable{
	public float translationX, translationY, shadowRadius;
	public float rotation, elevation;
}
