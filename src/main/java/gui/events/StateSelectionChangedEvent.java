/*
 * Event wrapping the process state involved in a selection change, delivered to both active-state
 * listener interfaces.
 */
package gui.events;

import games.components.ProcessState;

public class StateSelectionChangedEvent {
        private ProcessState processState;
        
        public StateSelectionChangedEvent(ProcessState processState){
                this.processState = processState;
        }
        
        public ProcessState getProcessState(){
                return processState;
        }
}
