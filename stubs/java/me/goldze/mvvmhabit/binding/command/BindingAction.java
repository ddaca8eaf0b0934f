// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.binding.command;

/**
 * 无参命令
 */
public interface BindingAction {
    void call();
}
