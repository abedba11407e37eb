/*
 * Replacement for firebase-jobdispatcher (com.firebase.jobdispatcher), written for this project from
 * the project's own calls: the job handed to a JobService (the project reads nothing from it).
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
}
