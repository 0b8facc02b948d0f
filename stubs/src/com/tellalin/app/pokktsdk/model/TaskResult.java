// Stand-in for TaskResult of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.app.pokktsdk.model;

import com.tellalin.app.pokktsdk.enums.TaskResultType;

public class TaskResult {
    private final TaskResultType type;
    private final String[] messages;

    public TaskResult(TaskResultType type, String[] messages) {
        this.type = type;
        this.messages = messages;
    }

    public TaskResultType getType() { return type; }

    public String[] getMessages() { return messages; }
}
