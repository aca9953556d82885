package com.wellaria.zenverex.common.binding;

/**
 * A command that a layout binds to a gesture (refresh, load more): executing it runs its action.
 */
public class BindingCommand {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
