package app.work.request;

import java.util.Set;
import java.util.UUID;

import workspec.WorkSpecification;

/*
 * Holds the id, work spec and tags of a work request.
 */
abstract public class WorkRequestInfo {
    public UUID id;
    public Set tags;
    public WorkSpecification workSpec;
}
