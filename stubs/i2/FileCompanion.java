package i2;

/** Stand-in for the ads SDK's object that a kind-23 holder keeps beside its file. */
public class FileCompanion {
}
