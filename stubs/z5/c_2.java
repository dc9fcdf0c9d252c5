package z5;

/** Stand-in for Play services' task-completion listener: l is told the finished task. */
public interface c_2 {
    void l(h_2 task);
}
