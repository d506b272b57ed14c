/*
 * Wraps one of several EventsPastFragment actions as a Runnable. The kind given at construction
 * chooses which static method run calls on the stored fragment.
 */
package app.dispatchers;

import com.pe.cp.egipto.ui.home.event.fragment.EventsPastFragment;

public final class EventsPastRunnable implements Runnable {
    public final EventsPastFragment fragment;
    // Selects which fragment action is run
    public final int kind;

    public EventsPastRunnable(EventsPastFragment eventsPastFragment, int kind) {
        this.fragment = eventsPastFragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 map to the reload and sort steps; 5 and any other value show the events
        // after a sort toggle. Every call to run performs the same action, so posting the instance
        // again repeats it.
        switch (this.kind) {
            case 0:
                EventsPastFragment.runTriggerReload(this.fragment);
                return;
            case 1:
                EventsPastFragment.completeTriggerReload(this.fragment);
                return;
            case 2:
                EventsPastFragment.runSortChange(this.fragment);
                return;
            case 3:
                EventsPastFragment.completeSortChange(this.fragment);
                return;
            case 4:
                EventsPastFragment.hideProgressAfterSortToggle(this.fragment);
                return;
            default:
                EventsPastFragment.showEventsAfterSortToggle(this.fragment);
                return;
        }
    }
}
