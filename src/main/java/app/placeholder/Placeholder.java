/*
 * Final class with an empty no-argument constructor and no other members.
 */
package app.placeholder;

public final class Placeholder {
	
	public Placeholder(){
	
	}
}
