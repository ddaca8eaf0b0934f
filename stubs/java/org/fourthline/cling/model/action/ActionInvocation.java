// Stand-in for Cling model.action.ActionInvocation: an action with the values sent and the values answered.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Action;

import java.util.HashMap;
import java.util.Map;

public class ActionInvocation {

    private final Action action;
    private final Map<String, Object> input = new HashMap<>();
    private final Map<String, Object> output = new HashMap<>();

    public ActionInvocation(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setInput(String name, Object value) {
        input.put(name, value);
    }

    public String getInput(String name) {
        return String.valueOf(input.get(name));
    }

    public void setOutput(String name, Object value) {
        output.put(name, value);
    }

    public Object getOutput(String name) {
        return output.get(name);
    }
}
