/*
 * Shows an attacked player's health to the attacker: when one player hits another, onHit turns the
 * victim's health into a row of hearts, and sendActionMessage sends it as an action-bar packet
 * coloured by the heart count.
 */
package de.lorviRen.Listener;

import de.lorviRen.Data.DATA_Sprache;
import de.lorviRen.Main.Main;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class LISTENER_Damage implements Listener {

	  Main plugin;
public LISTENER_Damage(Main plugin)
	 {
	  this.plugin = plugin;
	 }
	public static DATA_Sprache Lang = new DATA_Sprache();

	public static void sendActionMessage(Player player, String message)
	{
	CraftPlayer p = (CraftPlayer) player;
	IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + message + "\"}");
	// Chat position 2 puts the text in the action bar above the hotbar instead of the chat window.
	PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte) 2);
	p.getHandle().playerConnection.sendPacket(ppoc);
	}
	@EventHandler
	  public void onHit(EntityDamageByEntityEvent e)
	  {
	    if (e.getDamager() instanceof Player && e.getEntity() instanceof Player)
	    {
	      Player damager = (Player)e.getDamager();
	      Player angegriffener = (Player)e.getEntity();
		String sHealth = "";
		// The cast binds before the division, so health 13.5 becomes 13 and then 6 hearts.
		int health = (int) angegriffener.getHealth() / 2;
		for(int i=0;i<health;i++)
		{
			sHealth = sHealth + "\u2665";
		}
		// Up to 3 hearts is red, 4 to 6 yellow, more green; each branch returns, so only one
		// message is sent.
		if(health<=3)
		{
			sendActionMessage(damager, "§3" + angegriffener.getName() + "'s Leben: §4\u2665§l" + sHealth);
			return;
		}
		if(health<=6)
		{
			sendActionMessage(damager,"§3" + angegriffener.getName() + "'s Leben: §e\u2665§l" + sHealth);
			return;
		}
		sendActionMessage(damager,"§3" + angegriffener.getName() + "'s Leben: §2\u2665§l" + sHealth);
	      
	    }
	  }
}
