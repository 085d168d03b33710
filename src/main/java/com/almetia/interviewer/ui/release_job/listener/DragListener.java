/*
 * Callback reporting two flags: drag started or ended, and delete state.
 */
package com.almetia.interviewer.ui.release_job.listener;

public interface DragListener {
    void deleteState(boolean delete);

    void dragState(boolean start);
}
