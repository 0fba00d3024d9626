/*
 * Callback receiving a MoveMightBeRequiredEvent for the given game state.
 */
package gui.events;

public interface MoveMightBeRequiredListener {
        public void moveMightBeRequired(MoveMightBeRequiredEvent ev);
}
