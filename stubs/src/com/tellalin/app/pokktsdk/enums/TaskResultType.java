// Stand-in for TaskResultType of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.app.pokktsdk.enums;

public enum TaskResultType {
    TASK_RESULT_SUCCESS, TASK_RESULT_FAILURE
}
