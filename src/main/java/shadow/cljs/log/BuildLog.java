package shadow.cljs.log;

/** Interface behind the BuildLog protocol: log* receives the compiler state and a log event. */
public interface BuildLog {
    /**
     * Takes the state and the event after the target, as log* does.
     */
    Object log_STAR_(Object compiler_state, Object log_event);
}
