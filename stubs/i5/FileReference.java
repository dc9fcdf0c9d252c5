package i5;

/** Stand-in for the ads SDK's file reference that a kind-23 holder keeps. */
public class FileReference {
}
