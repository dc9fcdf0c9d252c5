package z5;

/** Stand-in for Play services' task, handed to completion listeners. */
public class Task {
}
