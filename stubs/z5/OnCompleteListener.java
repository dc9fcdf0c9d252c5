package z5;

/** Stand-in for Play services' task-completion listener: onComplete is told the finished task. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
