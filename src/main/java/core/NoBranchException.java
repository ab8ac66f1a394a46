package core;

/** Kotlin's NoWhenBranchMatchedException. */
public class NoBranchException extends kotlin.NoWhenBranchMatchedException {
}
