/*
 * Builds an OptionsMessage from its default instance; addOption makes the message mutable, inserts
 * the spec at the given position and returns this.
 */
package unnamed;

public final class OptionsBuilder extends MessageBuilder implements MessageView {
    
    public OptionsBuilder(ConstructorMarker prototype) {
        super(OptionsMessage.getDefault());
    }

    public final OptionsBuilder addOption(int position, OptionSpec spec) {

        this.ensureMutable();
        OptionsMessage.addOption((OptionsMessage) this.message, position, spec);

        return this;
    }
}
