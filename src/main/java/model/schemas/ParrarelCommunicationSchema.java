/*
 * A communication with an empty name that otherwise behaves exactly as CommunicationSchema.
 */
package model.schemas;

import model.modifiers.ModifiersSet;

public class ParrarelCommunicationSchema extends CommunicationSchema {

    public ParrarelCommunicationSchema(ModifiersSet modifiers) {
        super("", modifiers);
    }
}
