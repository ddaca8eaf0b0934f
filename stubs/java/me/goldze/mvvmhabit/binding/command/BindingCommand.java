// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.binding.command;

/**
 * 绑定到视图事件上的命令
 */
public class BindingCommand<T> {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * 执行命令
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
