// Stand-in for the Google Mobile Ads SDK's checked exception thrown by its throwing runnables.
package com;

public class CheckedException extends Exception {
}
