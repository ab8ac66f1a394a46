/*
 * A node in an equation system that records its position, a value, a kind, two 9-element float
 * matrices and a list of DependentRow subscribers. addDependent and removeDependent manage that
 * list. resolve stores a value and calls each subscriber with this node, while updateReferences
 * passes a row to each subscriber. Both empty the list afterwards, so a subscriber is notified
 * once unless it subscribes again. reset puts the node back in its initial state with kind 5 so
 * the node can be reused.
 */
package app.graph;

import java.util.Arrays;

public class DependencyNode {
    public int position = -1;

    public float[] matrix = new float[9];

    public float[] startMatrix = new float[9];

    public void reset() {
        int count;
        kind = 5;
        this.updateCount = 0;
        this.position = -1;
        this.pendingPosition = -1;
        this.value = 0.0F;
        this.updated = false;
        count = this.dependentCount;

        // Nulling the used slots drops the references to old subscribers while the array itself is
        // kept.
        for(int i = 0; i < count; ++i) {
            this.dependents[i] = null;
        }

        this.dependentCount = 0;
        this.mode = 0;
        this.resolved = false;
        Arrays.fill((float[])this.matrix, 0.0F);
    }

    public final void addDependent(DependentRow subscriber) {
        int count;
        // The linear scan makes adding the same row twice do nothing.
        for(count = 0; count < this.dependentCount; ++count) {
            if (this.dependents[count] == subscriber) {
                return;
            }
        }

        DependentRow[] dependentList = this.dependents;
        // At this point count equals dependentCount, so a full array is doubled, e.g. from 16 to
        // 32 slots.
        if (count >= dependentList.length) {
            this.dependents = Arrays.copyOf(dependentList, dependentList.length * 2);
        }
        this.dependents[this.dependentCount++] = subscriber;
    }

    public final void removeDependent(DependentRow subscriber) {
        int count = this.dependentCount;

        for(int i = 0; i < count; ++i) {
            if (this.dependents[i] == subscriber) {
                // Later entries shift left one place to keep their order, e.g. removing b from [a,
                // b, c] leaves [a, c].
                while(i < count - 1) {
                    int next = i + 1;
                    this.dependents[i] = this.dependents[next];
                    i = next;
                }

                --this.dependentCount;
                break;
            }
        }
    }

    public DependentRow[] dependents = new DependentRow[16];

    public int dependentCount = 0;

    public int kind;

    public static int instanceCounter = 1;

    public float value;

    public int mode = 0;

    public boolean resolved;
    public boolean updated = false;
    public DependencyNode(int kind) {
        this.kind = kind;
    }

    public void resolve(EquationSystem system, float value) {
        this.value = value;
        this.updated = true;
        int n = this.dependentCount;
        // The pending position goes back to -1 once a value is set.
        pendingPosition = -1;
        for (int i = 0; i < n; i++) {
            dependents[i].updateFromVariable(system, this, false);
        }
        // Clearing the count after the loop means each current subscriber is notified once, and
        // later resolves reach only rows added since.
        dependentCount = 0;
    }

    public int pendingPosition = -1;

    public void updateReferences(EquationSystem system, DependentRow row) {
        int n = dependentCount;
        for (int i = 0; i < n; i++) {
            dependents[i].updateFromRow(system, row, false);
        }
        dependentCount = 0;
    }


    @Override
    public String toString() {
        // Prints only the position, so a node with no position prints as -1.
        return "" + this.position;
    }

    public int updateCount = 0;


}
