// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.transfer.transaction;

public interface TransactionContext {
	void journal(Runnable rollback, Runnable onCommit);
}
