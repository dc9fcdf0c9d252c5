package result;

/** Stands in for the object a result role is built over; no members are called. */
public class ResultSource {
}
