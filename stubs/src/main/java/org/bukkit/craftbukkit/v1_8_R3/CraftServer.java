// Stand-in for the CraftBukkit 1.8.8 server (see README.md): no game, only what the plug-in calls, printed on the console.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * The server: loads the plug-ins, runs one console line at a time on its one main thread, dispatches
 * the events, and prints on its console every line that a player gets, each under that player's name.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler, HelpMap {
	private final PrintStream out;
	private final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "Server thread"));
	private final AtomicInteger taskIds = new AtomicInteger();
	private final List<CraftPlayer> online = new ArrayList<>();
	private final Set<String> ops = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private final List<Plugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, HelpTopic> helpTopics = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<Object[]> handlers = new ArrayList<>();
	private final Map<String, String[]> signs = new HashMap<>();
	private final World world = new World() {
		public String getName() {
			return "world";
		}

		public Block getBlockAt(int x, int y, int z) {
			return new CraftBlock(CraftServer.this, signs, x, y, z);
		}
	};

	/** The server's console as a command sender: it holds every permission, and what it gets is printed as the server's. */
	private final CommandSender consoleSender = new CommandSender() {
		public void sendMessage(String message) {
			print("server", message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public CraftServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Starts in the working folder with every plugins/*.jar and reads console lines until stop. */
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.type(line);
		}
		server.type("stop");
	}

	public void print(String who, String text) {
		synchronized (out) {
			out.println("[" + who + "] " + text.replace("\n", "\\n"));
		}
	}

	public static UUID offlineUuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/** Loads a plug-in from a jar or a classes folder: plugin.yml, its main class, its commands, then onEnable. */
	public void load(File source) throws Exception {
		// Classes and resources are looked up in the plug-in first and only then in the server;
		// Bukkit's plug-in loader asks the server first.
		URLClassLoader loader = new URLClassLoader(new URL[] { source.toURI().toURL() }, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					try {
						return c != null ? c : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}

			@Override
			public URL getResource(String name) {
				URL own = findResource(name);
				return own != null ? own : super.getResource(name);
			}
		};
		YamlConfiguration description;
		try (Reader reader = new InputStreamReader(loader.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8)) {
			description = YamlConfiguration.loadConfiguration(reader);
		}
		Map<String, PluginCommand> own = new HashMap<>();
		Object declared = description.get("commands");
		for (Object key : declared instanceof Map ? ((Map<?, ?>) declared).keySet() : new ArrayList<>()) {
			String name = key.toString();
			String usage = description.getString("commands." + name + ".usage");
			PluginCommand command = new PluginCommand(name, description.getStringList("commands." + name + ".aliases"), usage == null ? "/" + name : usage);
			own.put(name.toLowerCase(), command);
			List<String> labels = new ArrayList<>(command.getAliases());
			labels.add(name);
			for (String label : labels) {
				// Only the bare labels are registered; Bukkit also registers each one under the
				// plug-in's name as a prefix, as in plugin:label.
				commands.put(label, command);
				helpTopics.put("/" + label, new HelpTopic());
			}
		}
		String name = description.getString("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File("plugins", name), loader, own);
		plugins.add(plugin);
		// An exception from onEnable propagates out of load here; Bukkit logs it and disables that
		// plug-in instead.
		mainThread.submit(plugin::onEnable).get();
	}

	/** Runs one console line on the main thread and waits for it; wait sleeps here, so that tasks run meanwhile. */
	public void type(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("wait")) {
				Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
				return;
			}
			mainThread.submit(() -> {
				try {
					console(line.trim(), words);
				} catch (RuntimeException e) {
					e.printStackTrace();
					print("server", "error: " + e);
				}
			}).get();
			if (words[0].equals("stop")) {
				mainThread.shutdownNow();
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void console(String line, String[] w) {
		CraftPlayer p = w.length > 1 ? (CraftPlayer) getPlayer(w[1]) : null;
		if (line.matches("\\S+: .*")) {
			CraftPlayer speaker = (CraftPlayer) getPlayer(line.substring(0, line.indexOf(':')));
			String text = line.substring(line.indexOf(':') + 2);
			if (speaker == null) {
				print("server", "not online: " + line.substring(0, line.indexOf(':')));
			} else if (text.startsWith("/")) {
				command(speaker, text);
			} else {
				chat(speaker, text);
			}
		} else if (line.startsWith("/")) {
			command(consoleSender, line);
		} else if (w[0].equals("join")) {
			join(w[1]);
		} else if (w[0].equals("op") || w[0].equals("deop")) {
			if (w[0].equals("op")) {
				ops.add(w[1]);
			} else {
				ops.remove(w[1]);
			}
			print("server", w[0] + " " + w[1]);
		} else if (w[0].equals("stop")) {
			for (Plugin plugin : plugins) {
				plugin.onDisable();
			}
		} else if (w[0].equals("ping")) {
			ServerListPingEvent ping = call(new ServerListPingEvent("A Minecraft Server", online.size(), getMaxPlayers()));
			print("server", "motd: " + ping.getMotd() + ", players: " + ping.getNumPlayers() + "/" + ping.getMaxPlayers());
		} else if (p == null) {
			print("server", w.length > 1 ? "not online: " + w[1] : "unknown console line: " + line);
		} else if (w[0].equals("quit")) {
			quit(p);
		} else if (w[0].equals("move")) {
			Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			if (!call(new PlayerMoveEvent(p, p.getLocation(), to)).isCancelled()) {
				p.setLocation(to);
				print(p.getName(), "stands at " + to);
			}
		} else if (w[0].equals("hold")) {
			String[] id = w[2].split(":");
			short data = Short.parseShort(w.length > 4 ? w[4] : id.length > 1 ? id[1] : "0");
			p.getInventory().setItem(0, new ItemStack(Integer.parseInt(id[0]), Integer.parseInt(w[3]), data));
			print(p.getName(), "holds " + p.getItemInHand());
		} else if (w[0].equals("drop")) {
			boolean kept = call(new PlayerDropItemEvent(p)).isCancelled();
			print(p.getName(), (kept ? "keeps " : "dropped ") + p.getItemInHand());
			if (!kept) {
				p.getInventory().setItem(0, null);
			}
		} else if (w[0].equals("hit")) {
			CraftPlayer victim = (CraftPlayer) getPlayer(w[2]);
			if (!call(new EntityDamageByEntityEvent(p, victim)).isCancelled()) {
				victim.setHealth(Math.max(0, victim.getHealth() - Double.parseDouble(w[3])));
				print(victim.getName(), "health " + victim.getHealth());
			}
		} else if (w[0].equals("die")) {
			die(p);
		} else if (w[0].equals("hunger")) {
			if (!call(new FoodLevelChangeEvent()).isCancelled()) {
				p.setFoodLevel(Integer.parseInt(w[2]));
			}
			print(p.getName(), "food " + p.getFoodLevel());
		} else if (w[0].equals("sign")) {
			sign(p, w, line);
		} else if (w[0].equals("click")) {
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]))));
		} else if (w[0].equals("info")) {
			print(p.getName(), "health " + p.getHealth() + ", food " + p.getFoodLevel() + ", game mode " + p.getGameMode() + ", at " + p.getLocation());
			print(p.getName(), "hand: " + p.getItemInHand());
			print(p.getName(), "inventory: " + CraftInventory.list(p.getInventory().getContents()));
			ItemStack[] armor = p.getInventory().getArmorContents();
			print(p.getName(), "armour: boots " + armor[0] + ", leggings " + armor[1] + ", chestplate " + armor[2] + ", helmet " + armor[3]);
			print(p.getName(), "effects: " + p.getActivePotionEffects());
		} else {
			print("server", "unknown console line: " + line);
		}
	}

	private void command(CommandSender p, String line) {
		if (p instanceof CraftPlayer && call(new PlayerCommandPreprocessEvent((CraftPlayer) p, line)).isCancelled()) {
			return;
		}
		String[] parts = line.substring(1).split(" ");
		PluginCommand command = commands.get(parts[0]);
		if (command == null) {
			p.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		boolean done;
		try {
			// The executor runs without any permission check; Bukkit first tests the command's
			// plugin.yml permission and sends its permission message on failure.
			done = command.getExecutor() != null && command.getExecutor().onCommand(p, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
			print("server", "error in /" + parts[0] + ": " + e);
			p.sendMessage("§cAn internal error occurred while attempting to perform this command");
			return;
		}
		if (!done && !command.getUsage().isEmpty()) {
			for (String usage : command.getUsage().replace("<command>", parts[0]).split("\n")) {
				p.sendMessage(usage);
			}
		}
	}

	private void chat(CraftPlayer p, String message) {
		// Fired on the main thread and delivered to every online player; Bukkit fires player chat
		// off the main thread and sends it to the event's recipients.
		AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(p, message));
		if (!chat.isCancelled()) {
			String line = String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage());
			for (CraftPlayer receiver : new ArrayList<>(online)) {
				receiver.sendMessage(line);
			}
		}
	}

	private void join(String name) {
		if (getPlayer(name) != null) {
			print("server", "already online: " + name);
			return;
		}
		CraftPlayer p = new CraftPlayer(this, name, spawn());
		// Fired on the main thread here, unlike Bukkit, which fires this event on a separate login
		// thread.
		AsyncPlayerPreLoginEvent preLogin = call(new AsyncPlayerPreLoginEvent(name, p.getUniqueId()));
		String refused = preLogin.getLoginResult() == AsyncPlayerPreLoginEvent.Result.ALLOWED ? null : preLogin.getKickMessage();
		if (refused == null) {
			PlayerLoginEvent login = call(new PlayerLoginEvent(p));
			refused = login.getResult() == PlayerLoginEvent.Result.ALLOWED ? null : login.getKickMessage();
		}
		if (refused != null) {
			print(name, "login refused: " + refused);
			return;
		}
		online.add(p);
		String message = call(new PlayerJoinEvent(p, "§e" + name + " joined the game")).getJoinMessage();
		if (message != null) {
			broadcastMessage(message);
		}
	}

	private void quit(CraftPlayer p) {
		String message = call(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game")).getQuitMessage();
		online.remove(p);
		if (message != null) {
			broadcastMessage(message);
		}
	}

	public void kick(CraftPlayer p, String message) {
		// No PlayerKickEvent is fired here, unlike Bukkit, so plug-ins cannot cancel a kick or
		// change its message.
		print(p.getName(), "kicked: " + message);
		quit(p);
	}

	private void die(CraftPlayer p) {
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack[] items : Arrays.asList(p.getInventory().getContents(), p.getInventory().getArmorContents())) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] != null) {
					drops.add(items[i]);
					items[i] = null;
				}
			}
		}
		p.setHealth(0);
		p.setDead(true);
		PlayerDeathEvent death = call(new PlayerDeathEvent(p, drops, p.getName() + " died"));
		if (death.getDeathMessage() != null) {
			broadcastMessage(death.getDeathMessage());
		}
		print(p.getName(), "died, drops: " + death.getDrops());
	}

	/** Where players join and respawn. */
	private Location spawn() {
		return new Location(world, 0, 64, 0);
	}

	public void respawn(CraftPlayer p) {
		// No PlayerRespawnEvent is fired here, so listeners cannot move the respawn point as they
		// can in Bukkit.
		if (p.isDead()) {
			p.setDead(false);
			p.setHealth(20);
			p.setFoodLevel(20);
			p.setLocation(spawn());
			print(p.getName(), "respawned at " + p.getLocation());
		}
	}

	private void sign(CraftPlayer p, String[] w, String line) {
		String key = w[2] + " " + w[3] + " " + w[4];
		String[] words = line.split(" +", 6);
		String[] typed = words.length > 5 ? words[5].split("\\|", -1) : new String[0];
		String[] lines = Arrays.copyOf(typed, 4);
		for (int i = 0; i < 4; i++) {
			lines[i] = lines[i] == null ? "" : lines[i];
		}
		String[] standing = new String[] { "", "", "", "" };
		signs.put(key, standing);
		Block block = world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
		SignChangeEvent change = call(new SignChangeEvent(block, p, lines));
		if (signs.get(key) == standing) {
			System.arraycopy(change.getLines(), 0, standing, 0, 4);
			print("world", "sign at " + key + ": " + String.join("|", standing));
		}
	}

	/** Dispatches to the handlers in priority order, LOWEST first; a handler's exception is printed and dispatch goes on. */
	public <T extends Event> T call(T event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Object[] handler : new ArrayList<>(handlers)) {
				Method method = (Method) handler[1];
				EventHandler info = method.getAnnotation(EventHandler.class);
				if (info.priority() != priority || !method.getParameterTypes()[0].isInstance(event)
						|| info.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
					continue;
				}
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace();
					print("server", "could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found, and the plugin argument is ignored; Bukkit also registers
		// the listener's non-public @EventHandler methods.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	public boolean isOp(String name) {
		return ops.contains(name);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public HelpMap getHelpMap() {
		return this;
	}

	public HelpTopic getHelpTopic(String topicName) {
		return helpTopics.get(topicName);
	}

	public World getWorld(String name) {
		return world.getName().equalsIgnoreCase(name) ? world : null;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new CraftInventory(title, size);
	}

	public int broadcastMessage(String message) {
		// Printed once and counted as all online players; Bukkit sends it to each permitted player
		// and the console and returns that count.
		print("broadcast", message);
		return online.size();
	}

	public Collection<? extends Player> getOnlinePlayers() {
		// A snapshot copy, where Bukkit returns an unmodifiable live view of the player list.
		return new ArrayList<>(online);
	}

	public int getMaxPlayers() {
		// Fixed here; Bukkit takes it from max-players in server.properties.
		return 20;
	}

	public Player getPlayer(String name) {
		// Only an exact name, in any case, matches here; Bukkit's getPlayer also takes a name
		// prefix when no exact match is online.
		for (CraftPlayer p : online) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/** The online player itself while online; else an offline player of that name. */
	public OfflinePlayer getOfflinePlayer(final String name) {
		Player player = getPlayer(name);
		return player != null ? player : new OfflinePlayer() {
			public String getName() {
				return name;
			}

			public UUID getUniqueId() {
				return offlineUuid(name);
			}

			public boolean isOp() {
				return ops.contains(name);
			}

			public boolean isOnline() {
				return false;
			}

			public Player getPlayer() {
				return null;
			}
		};
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		// The delay is counted as 50 ms of wall time per tick, not in server ticks as Bukkit
		// counts it.
		mainThread.schedule(() -> {
			try {
				task.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
				print("server", "error in a task of " + plugin.getName() + ": " + e);
			}
		}, delay * 50, TimeUnit.MILLISECONDS);
		return taskIds.incrementAndGet();
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		scheduleSyncDelayedTask(plugin, task, delay);
		// The returned task is detached from the scheduled one and has no methods, unlike
		// Bukkit's, which can cancel it.
		return new BukkitTask() {
		};
	}
}
